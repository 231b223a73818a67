/*
 * Frame for a suspended getGiveUpBooks call; on resume it passes itself, the only argument, back
 * to the same data source.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncBooksContinuation extends ContinuationImpl {

    public final BookRemoteDataSource dataSource;
    public Object result;
    public int label;

    public SyncBooksContinuation(BookRemoteDataSource dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit while keeping the step; label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return dataSource.getGiveUpBooks(this);
    }

}
