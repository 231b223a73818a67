/*
 * Frame for a suspended updateReadingProgress call; on resume it calls that method again with
 * three null arguments.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {

    public final BookRemoteDataSource dataSource;
    public Object result;
    public int label;

    public SearchContinuation(BookRemoteDataSource dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The step bits are kept and the top bit is set, so 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return dataSource.updateReadingProgress(null, null, null, this);
    }

}
