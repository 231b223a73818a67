/*
 * Runs one of several UI actions as a no-argument Kotlin function. The constructor's kind picks
 * the branch, and first, second and third hold that branch's inputs, which are cast on each call.
 * A wrong type therefore fails with ClassCastException only when the action is invoked. The
 * branches leave the book screen, pick a dropdown item, open a release download, or add a book to
 * the reading list, and the default branch takes every kind without its own case.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.book.model.Book;
import app.log.AppLog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiAction implements Function0<Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public MultiAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 returns directly (kind 1, library internals, waits in MultiAction.library.java), and kinds 2 and 3 break to the shared return. Any kind
        // above 3, or below 0, runs the reading-list branch.
        switch (kind) {
            case 0: {
                // Kind 0 does not read second.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) first;
                NavController nav = (NavController) third;

                Bundle arguments = backStackEntry.getArguments();

                // Only an argument equal to the exact string true opens home. A missing bundle, a
                // missing key or any other value, such as True, pops the back stack instead.
                boolean isOpenAfter = false;
                if (arguments != null) {
                    String text = arguments.getString("opened_after_saved");
                    if (text != null && text.equals("true")) {
                        isOpenAfter = true;
                    }
                }

                String valueStr = "OpenedAfterSaved: " + isOpenAfter;

                AppLog.logInfo("Navigation", valueStr);

                String message;
                if (isOpenAfter) {
                    message = "Navigate back or home screen from book screen";
                    AppLog.logInfo("Navigation", message);
                    nav.navigate("home");
                } else {
                    message = "Navigate back with popBackStack";
                    AppLog.logInfo("Navigation", message);
                    nav.popBackStack();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onFromSelected = (Function1) first;
                String text = (String) second;
                MutableState expanded = (MutableState) third;

                // The selection is reported before the menu collapses, so if the callback throws,
                // the expanded state stays true.
                onFromSelected.invoke(text);
                expanded.setValue(Boolean.FALSE);
                break;
            }
            case 3: {
                String versionName = (String) first;
                Context context = (Context) second;
                Function0 onCancel = (Function0) third;

                // The version name appears twice, as the release path segment and inside the file
                // name, so version 1.2 gives a file named BookApp-1.2.apk.
                String apkUrl = "https://code.example/bookapp/bookapp/-/releases/" + versionName + "/downloads/BookApp-" + versionName + ".apk";
                Intent launchIntent = new Intent("android.intent.action.VIEW", Uri.parse(apkUrl));
                // startActivity throws when no app handles the VIEW intent, and onCancel is then
                // not called.
                context.startActivity(launchIntent);
                onCancel.invoke();
                break;
            }
            default: {
                Function1 onAddToReadingList = (Function1) first;
                Book book = (Book) second;
                Function2 onShow = (Function2) third;

                // The book is added first, and then onShow receives true and the book's id.
                onAddToReadingList.invoke(book);
                onShow.invoke(Boolean.TRUE, book.getId());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
