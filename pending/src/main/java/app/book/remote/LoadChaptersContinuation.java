/*
 * Suspended-call frame for getUserStreak on a BookRemoteDataSource, carrying the resumed value and
 * step label as public fields.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes getUserStreak by passing this same frame back in.
 */
public final class LoadChaptersContinuation extends ContinuationImpl {

    public final BookRemoteDataSource dataSource;

    public LoadChaptersContinuation(BookRemoteDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit above the step number; a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return dataSource.getUserStreak(this);
    }

}
