/*
 * Wraps one of three composable screen calls as a two-argument function that a composer can invoke
 * and later re-invoke. Each constructor fixes kind and fills the same shared fields with what its
 * screen needs, so the runtime type of state, arg and host depends on kind. invoke receives a
 * Composer and a changed-flags number, casts the fields back to the types that kind's constructor
 * stored, and forwards them with the composer and a fresh flags value to the matching screen
 * function.
 */
package app.book;

import runtime.Composer;
import runtime.ComposerEmptyMarker;
import runtime.StateFactory;

import graphics.ColorConstants;
import graphics.SolidColorBrush;

import app.addbook.AddBookViewModel;
import app.books.screen.ScreenComposables;
import app.core.PathBuilder;
import app.book.model.Book;
import app.book.model.ReadStatus;
import app.db.openhelper.UpdateUtils;
import app.log.AppLog;
import app.support.ComposeUtils;
import app.textfield.ActionItem;
import app.util2.AppHelpers;

import android.content.Context;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

import functions.ActionCallback;
import functions.Function1;
import functions.Function2;

import onboarding.OnboardingScreens;

import R8.UiHelpersKt;

import tls.android.LoginEvent;

import lang.Unit;

import collections.EmptyListHolder;

import java.util.List;

// kind selects which composable content this lambda renders.
public final class ContactsIconLambda implements Function2 {

    public final int kind;
    /**
     * Holds a BookState for kind 0, an ActionCallback for kind 1 and an AddBookViewModel for kind
     * 2; invoke casts it by kind, so a value of another type would throw ClassCastException there.
     */
    public final Object state;
    /**
     * Holds a Context for kind 0, a Function1 for kind 1 and a Function2 for kind 2.
     */
    public final Object arg;
    /**
     * Holds a BookViewModel for kinds 0 and 1 and an AppLog for kind 2.
     */
    public final Object host;
    public final String label;
    public final boolean enabled;
    public final ActionCallback content;

    /**
     * kind 0 renders a top bar with import and report actions for the book in st.
     */
    public ContactsIconLambda(ActionCallback c, BookState st, Context a, BookViewModel vm, String lbl, boolean en) {
        this.kind = 0;
        this.content = c;
        this.state = st;
        this.arg = a;
        this.label = lbl;
        this.enabled = en;
        this.host = vm;
    }

    /**
     * kind 1 renders BookDetailsScreen. The trailing int is ignored.
     */
    public ContactsIconLambda(ActionCallback c, ActionCallback st, Function1 a, String lbl, boolean en, BookViewModel vm, int i) {
        this.kind = 1;
        this.content = c;
        this.state = st;
        this.arg = a;
        this.label = lbl;
        this.enabled = en;
        this.host = vm;
    }

    /**
     * kind 2 renders AddBookScreen and is handled by the default branch of invoke.
     */
    public ContactsIconLambda(AddBookViewModel vm, ActionCallback c, Function2 a, boolean en, String lbl, AppLog host, int i) {
        this.kind = 2;
        this.state = vm;
        this.content = c;
        this.arg = a;
        this.enabled = en;
        this.label = lbl;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls to default, which is how kind 2 is reached; the
        // constructors only ever set 0, 1 or 2.
        switch (kind) {
            // Reached for kind 2. The caller's changed flags are read but unused, and the screen
            // always gets updateChangedFlags(1).
            default: {
                AddBookViewModel vm = (AddBookViewModel) this.state;
                ActionCallback cb = content;
                Function2 fn = (Function2) this.arg;
                boolean en = this.enabled;
                String lbl = this.label;
                AppLog host = (AppLog) this.host;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on come from the constant 1, not from obj2, so every call hands
                // the screen the same value.
                int i = StateFactory.updateChangedFlags(1);
                AppHelpers.AddBookScreen(vm, cb, fn, en, lbl, host, composer, i);
                // Function2 must return an Object, so Unit.INSTANCE is returned and the screen
                // call's own result is not used.
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback cb = content;
                ActionCallback st = (ActionCallback) this.state;
                Function1 fn = (Function1) this.arg;
                String lbl = this.label;
                boolean en = this.enabled;
                BookViewModel vm = (BookViewModel) this.host;
                // The caller's Composer is passed straight through as the screen's composer
                // argument.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = StateFactory.updateChangedFlags(1);
                BookDetailScreens.BookDetailsScreen(cb, st, fn, lbl, en, vm, composer, i);
                return Unit.INSTANCE;
            }
            // Kind 0 restarts the book screen's top bar, moved to src/main/java/app/book/BookScreenParts.kt.
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = StateFactory.updateChangedFlags(1);
                // Passes the fields in the same order the kind 0 constructor took them, with
                // state, arg and host cast back to BookState, Context and BookViewModel.
                BookScreenPartsKt.ContactsIconLambda(content, (BookState) this.state, (Context) this.arg, (BookViewModel) this.host, label, enabled, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
