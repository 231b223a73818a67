/*
 * Holds a suspended searchBook call on BookServiceApi and, on resume, calls that static method
 * again with the stored service and this frame.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloseReaderContinuation extends ContinuationImpl {

    public final BookServiceApi service;
    public int savedInt;
    public SearchBookRequest savedRequest;
    public BookServiceApi savedService;
    public Object result;
    public int label;

    public CloseReaderContinuation(BookServiceApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the lower bits as they were; 2 becomes 0x80000002.
        this.label |= 0x80000000;
        return BookServiceApi.searchBook(service, null, this);
    }

}
