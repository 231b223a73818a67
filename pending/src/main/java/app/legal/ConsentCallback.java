/*
 * Wraps a one-argument callback as a no-argument ActionCallback. The switching_field value, fixed
 * at construction, decides which constant the callback receives when the action fires. Codes 0 to
 * 7 pass a LegalDocument and code 15 passes Boolean.FALSE. Code 12 hands the callback itself to
 * ParserDslKt.a and returns that result. Every other code passes Boolean.TRUE.
 */
package app.legal;

import app.compose.LegalDocument;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.lang.Unit;
import io.ktor.http.parsing.ParserDslKt;

public final class ConsentCallback implements ActionCallback {
    public final Function1 callback;
    /**
     * Selects the branch in invoke; any value outside 0 to 18, negatives included, falls to the
     * default and passes Boolean.TRUE.
     */
    public final int switching_field;

    public ConsentCallback(int i, Function1 function1) {
        this.switching_field = i;
        this.callback = function1;
    }

    /**
     * Apart from code 12, the return value is Unit.INSTANCE, so the caller gets nothing back but
     * the callback's side effect.
     */
    @Override
    public final Object invoke() {
        switch(this.switching_field) {
            // Even codes from 0 to 6 pass the terms and odd codes from 1 to 7 pass the privacy
            // policy; for example, code 5 passes PRIVACY_POLICY.
            case 0:
                this.callback.invoke(LegalDocument.TERMS_AND_CONDITIONS);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(LegalDocument.PRIVACY_POLICY);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(LegalDocument.TERMS_AND_CONDITIONS);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(LegalDocument.PRIVACY_POLICY);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(LegalDocument.TERMS_AND_CONDITIONS);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(LegalDocument.PRIVACY_POLICY);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(LegalDocument.TERMS_AND_CONDITIONS);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(LegalDocument.PRIVACY_POLICY);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // The one branch whose result comes from elsewhere: whatever ParserDslKt.a returns for
            // this callback is returned as is.
            case 12:
                return ParserDslKt.a(this.callback);
            case 13:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // The only code that passes Boolean.FALSE; codes 14 and 16 on either side of it pass
            // TRUE.
            case 15:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
