/*
 * Single shared instance that DispatchActionLambda kind 1 passes to handleAction.
 */
package app.book;

public final class DismissAction extends BookDetailScreens {

   public static final DismissAction INSTANCE = new DismissAction();
}
