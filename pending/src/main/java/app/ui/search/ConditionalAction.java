/*
 * Click handler that calls j_2.a on the stored focusManager when p_2.q0 accepts the text, and
 * otherwise runs the fallback.
 */
package app.ui.search;

import K7.p_2;

import V0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int variant;
    public final String text;
    public final j_2 focusManager;
    public final Function0 fallback;

    public ConditionalAction(String text, j_2 focusManager, Function0 fallback, int variant) {
        this.variant = variant;
        this.text = text;
        this.focusManager = focusManager;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        // Both variants run the same check and return Unit, so the variant value does not change
        // behaviour; the fallback runs only when p_2.q0 returns false.
        switch (this.variant) {
            case 0:
                if (p_2.q0(this.text)) {
                    j_2.a(this.focusManager);
                } else {
                    this.fallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (p_2.q0(this.text)) {
                    j_2.a(this.focusManager);
                } else {
                    this.fallback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
