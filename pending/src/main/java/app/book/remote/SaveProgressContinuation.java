/*
 * Frame for a suspended giveUpBook call on a BookRemoteDataSource, keeping the resumed value and
 * the step label in public fields.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes giveUpBook with a null first argument and this frame.
 */
public final class SaveProgressContinuation extends ContinuationImpl {

    public final BookRemoteDataSource dataSource;
    public Object result;
    public int label;

    public SaveProgressContinuation(BookRemoteDataSource dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added above the step, turning label 1 into 0x80000001.
        this.label |= 0x80000000;
        return dataSource.giveUpBook(null, this);
    }

}
