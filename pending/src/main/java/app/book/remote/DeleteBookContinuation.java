/*
 * Frame for a suspended searchBooks call on a BookRemoteDataSource; on resume it calls that method
 * again with a null argument.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteBookContinuation extends ContinuationImpl {

    public final BookRemoteDataSource dataSource;
    public Object result;
    public int label;

    public DeleteBookContinuation(BookRemoteDataSource dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the step bits and adds the sign bit; label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return dataSource.searchBooks(null, this);
    }

}
