/*
 * Suspended-call frame for startReading; the resumed value is written to the public result field
 * before this frame is passed on.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumes the static BookServiceApi.startReading with service and this frame.
 */
public final class ResolveLinkContinuation extends ContinuationImpl {

    public final BookServiceApi service;
    public int savedInt;
    public Object result;
    public int label;

    public ResolveLinkContinuation(BookServiceApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The step in the low bits is kept while the top bit is set: 3 becomes 0x80000003.
        this.label |= 0x80000000;
        return BookServiceApi.startReading(service, null, this);
    }

}
