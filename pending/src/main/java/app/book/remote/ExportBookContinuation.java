/*
 * Suspended-call frame for saveBookByHand on a BookRemoteDataSource; the call passes fifteen
 * arguments and this frame sits fifth among them.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes saveBookByHand with this frame; every other argument is 0 or null.
 */
public final class ExportBookContinuation extends ContinuationImpl {

    public final BookRemoteDataSource dataSource;
    public String savedString;
    public Object result;
    public int label;

    public ExportBookContinuation(BookRemoteDataSource dataSource, ContinuationImpl completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the step in the low bits is kept: 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return dataSource.saveBookByHand(0, null, null, null, this, null, null, null, null, null, null, null, null, null, null);
    }

}
