/*
 * Holds five untyped slots that different constructors fill for unrelated jobs. These are: a
 * builder for g0_2 and j0_2 records with checks on required slots; a source of u4.f_2 account
 * data; a listener that cancels a fragment animation through k(); a holder for five layout views;
 * and a Room DAO for the SpeedDial table. Each method casts the slots to the types its own setup
 * stored.
 */
package app.dao;

import android.accounts.Account;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.e1_2;
import androidx.fragment.app.g_2;
import androidx.fragment.app.i_2;

import com.google.android.gms.internal.ads.vi0;

import h7.d1_2;
import h7.g0_2;
import h7.h1_2;
import h7.j0_2;
import h7.q1_2;

import androidx.room.RoomDatabase;

public final class FragmentAnimationHelper implements j0.c_2 {

    public Object fragment;
    public Object container;
    public Object operation;
    public Object view;
    public Object info;

    /**
     * Requires view and info, labelled execution and uiOrientation; container, operation and
     * fragment may be null. The constructor taking a g0_2 reads a to e back into view, container,
     * operation, fragment and info, which is the argument order used here.
     */
    public final g0_2 buildResult() {
        String missing = "";
        if (this.view == null) {
            missing = missing + " execution";
        }

        if (this.info == null) {
            missing = missing.concat(" uiOrientation");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new g0_2((h1_2) this.view, (q1_2) this.container, (q1_2) this.operation, (Boolean) this.fragment, (Integer) this.info);
        }
    }

    /**
     * Requires view, operation and info, labelled type, frames and overflowCount; container and
     * fragment are passed on without a check.
     */
    public final j0_2 buildStackInfo() {
        String missing = "";
        if (this.view == null) {
            missing = missing + " type";
        }

        if (this.operation == null) {
            missing = missing.concat(" frames");
        }

        if (this.info == null) {
            missing = vi0.m(missing, " overflowCount");
        }

        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        } else {
            return new j0_2((String) this.view, (String) this.container, (q1_2) this.operation, (d1_2) this.fragment, (Integer) this.info);
        }
    }

    public final u4.f_2 buildAccountInfo() {
        return new u4.f_2((Account) this.view, (q.c_2) this.container, (String) this.operation, (String) this.fragment, (i5.a_2) this.info);
    }

    /**
     * The animation is cleared and the view transition ended before b() is called on the g_2 kept
     * in operation. The log line is written only when the FragmentManager tag is loggable at
     * VERBOSE, which is 2.
     */
    @Override
    public final void k() {
        ((View) this.view).clearAnimation();
        ((ViewGroup) this.container).endViewTransition((View) this.view);
        ((g_2) this.operation).b();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + (e1_2) this.fragment + " has been cancelled.");
        }
    }

    public FragmentAnimationHelper(g0_2 source, int mode) {
        view = source.a;
        container = source.b;
        operation = source.c;
        fragment = source.d;
        info = source.e;
    }

    public FragmentAnimationHelper(g0_2 source) {
        this(source, 0);
    }

    /**
     * The e1_2 is stored in fragment and only printed by k(), while the g_2 stored in operation is
     * the object whose b() k() calls.
     */
    public FragmentAnimationHelper(View animatedView, ViewGroup parent, g_2 animationInfo, i_2 animator, e1_2 operation) {
        this.fragment = operation;
        this.info = animator;
        this.view = animatedView;
        this.container = parent;
        this.operation = animationInfo;
    }


    /**
     * Only mode 4 sets a slot, putting i5.a_2.b in info; every other mode leaves all slots null.
     */
    public FragmentAnimationHelper(int mode) {
        switch (mode) {
            case 4: {
                info = i5.a_2.b;
                break;
            }
        }
    }

    public FragmentAnimationHelper(LinearLayout layout, ViewGroup parent, View child, ViewGroup group, View secondChild, int mode) {
        view = layout;
        container = parent;
        operation = child;
        fragment = group;
        info = secondChild;
    }

    /**
     * SpeedDial DAO setup: operation holds the delete adapter (mode 0) and fragment holds the
     * update adapter (mode 1), alongside an o2.b_2 in container and an o2.f_2 in info.
     */
    public FragmentAnimationHelper(RoomDatabase db) {
        this.view = db;
        this.container = new o2.b_2(this, db, 8);
        this.operation = new SpeedDialDeleteUpdateAdapter(db, 0);
        this.fragment = new SpeedDialDeleteUpdateAdapter(db, 1);
        this.info = new o2.f_2(this, db, 3);
    }
}
