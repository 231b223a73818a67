/*
 * Suspended-call frame for reportMissingData; it keeps the resumed value in result and the step in
 * label before making the static call.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the static BookServiceApi.reportMissingData with service and this frame.
 */
public final class SaveBookmarkContinuation extends ContinuationImpl {

    public final BookServiceApi service;
    public int savedInt;
    public Object result;
    public int label;

    public SaveBookmarkContinuation(BookServiceApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 leaves the step alone, so label 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return BookServiceApi.reportMissingData(service, null, this);
    }

}
