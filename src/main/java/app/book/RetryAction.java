/*
 * Shared instance DispatchActionLambda sends for kinds other than 0 and 1.
 */
package app.book;

public final class RetryAction extends BookDetailScreens {

   public static final RetryAction INSTANCE = new RetryAction();
}
