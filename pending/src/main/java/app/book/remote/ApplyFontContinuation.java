/*
 * Holds a suspended getUserGiveUpBooks call on BookServiceApi and, when resumed, calls that static
 * method again with the stored service and this frame.
 */
package app.book.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyFontContinuation extends ContinuationImpl {

    public final BookServiceApi service;
    public int savedInt;
    public UserGiveUpBooksRequest savedRequest;
    public BookServiceApi savedService;
    public Object result;
    public int label;

    public ApplyFontContinuation(BookServiceApi service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return BookServiceApi.getUserGiveUpBooks(service, null, this);
    }

}
