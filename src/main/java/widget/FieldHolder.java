package widget;

import installations.PersistedInstallationEntry;
import installations.RegistrationStatus;

/**
 * Two merged roles under one name. As the view binding of layout_add_speed_dial: first root
 * LinearLayout, second btnCancel, third btnSubmit, fourth etTitle, fifth etUrl, sixth tlTitle,
 * seventh tlUrl. As the builder of a PersistedInstallationEntry (kind 11): first fid, second
 * registration status, third auth token, fourth refresh token, fifth expiresInSecs, sixth
 * tokenCreationEpochInSecs, seventh fisError.
 */
public final class FieldHolder {
    public Object first, second, third, fourth, fifth, sixth, seventh;

    public FieldHolder(Object root, Object cancel, Object submit, Object title, Object url, Object titleLayout,
            Object urlLayout) {
        first = root;
        second = cancel;
        third = submit;
        fourth = title;
        fifth = url;
        sixth = titleLayout;
        seventh = urlLayout;
    }

    public FieldHolder(int kind) {
    }

    public final FieldHolder setRegistrationStatus(RegistrationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        second = status;
        return this;
    }

    public final PersistedInstallationEntry build() {
        return new PersistedInstallationEntry((String) first, (RegistrationStatus) second, (String) third,
                (String) fourth, (Long) fifth, (Long) sixth, (String) seventh);
    }
}
