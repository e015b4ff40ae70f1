// Stand-in: gms ClientSettings under its shrunk name (plain value class: account, required scopes,
// real client package and class names, sign-in options).
package u4;

import android.accounts.Account;

public final class f_2 {
    public final Account a;
    public final q.c_2 b;
    public final String c;
    public final String d;
    public final i5.a_2 e;

    public f_2(Account account, q.c_2 scopes, String packageName, String className, i5.a_2 signInOptions) {
        this.a = account;
        this.b = scopes;
        this.c = packageName;
        this.d = className;
        this.e = signInOptions;
    }
}
