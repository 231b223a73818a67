/*
 * Draws a clickable button; variant picks both the click handler and the content drawn inside it.
 * In variants 0 and 1 the button is the search field's trailing button, and in the default variant
 * it is a context-bound button. target holds a j_2 focusManager for variants 0 and 1 and an
 * android Context otherwise, and is cast on use, so the wrong type fails with ClassCastException
 * at invoke. Each branch remembers its click handler, keyed on text, target and action, and passes
 * it to w2_2.h or w2_2.i. The inner content is a TextSampleContent or ButtonContent tinted with
 * color.
 */
package app.ui.search;

import B0.w2_2;

import E0.k_2;
import E0.o_2;

import V0.j_2;

import android.content.Context;

import app.actions.ContextAction;
import app.books.carousel.ButtonContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final int variant;
    public final String text;
    public final Object target;
    public final Function0 action;
    public final long color;

    public DialogContent(String text, Object target, Function0 action, long color, int variant) {
        this.variant = variant;
        this.text = text;
        this.target = target;
        this.action = action;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                j_2 focusManager = (j_2) this.target;
                o_2 composer = (o_2) obj;
                int changedFlags = (Integer) obj2;
                // When P returns false, S runs instead and no handler is built or passed on.
                if (composer.P(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String str = this.text;
                    // target is checked with j while text and action use h; all three results are
                    // joined with | so every check runs on each pass.
                    boolean changed = composer.h(str) | composer.j(focusManager);
                    Function0 function = this.action;
                    boolean changed2 = changed | composer.h(function);
                    Object rememberedValue = composer.M();
                    if (changed2 || rememberedValue == k_2.a) {
                        // The ConditionalAction variant matches this branch's variant, though its
                        // two variants behave the same.
                        rememberedValue = new ConditionalAction(str, focusManager, function, 0);
                        composer.j0(rememberedValue);
                    }
                    // The content inside the button is TextSampleContent variant 1 tinted with
                    // color; variant 5 in the next branch draws the same icon source.
                    w2_2.h((Function0) rememberedValue, null, false, null, M0.f_2.d(198300490, new TextSampleContent(1, this.color), composer), composer, 196608, 30);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                j_2 focusManager2 = (j_2) this.target;
                o_2 composer2 = (o_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.P(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    String str2 = this.text;
                    boolean changed3 = composer2.h(str2) | composer2.j(focusManager2);
                    Function0 function2 = this.action;
                    boolean changed4 = changed3 | composer2.h(function2);
                    Object rememberedValue2 = composer2.M();
                    if (changed4 || rememberedValue2 == k_2.a) {
                        rememberedValue2 = new ConditionalAction(str2, focusManager2, function2, 1);
                        composer2.j0(rememberedValue2);
                    }
                    w2_2.h((Function0) rememberedValue2, null, false, null, M0.f_2.d(-1835586454, new TextSampleContent(5, this.color), composer2), composer2, 196608, 30);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.target;
                o_2 composer3 = (o_2) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.P(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    String str3 = this.text;
                    boolean changed5 = composer3.h(str3) | composer3.j(context);
                    Function0 function3 = this.action;
                    boolean changed6 = changed5 | composer3.h(function3);
                    Object rememberedValue3 = composer3.M();
                    if (changed6 || rememberedValue3 == k_2.a) {
                        // Here the handler is a ContextAction with variant 3, and w2_2.i receives
                        // a ButtonContent with variant 10 built from the same context and color.
                        rememberedValue3 = new ContextAction(str3, context, function3, 3);
                        composer3.j0(rememberedValue3);
                    }
                    w2_2.i((Function0) rememberedValue3, null, false, null, null, null, M0.f_2.d(-921104775, new ButtonContent(context, this.color, 10), composer3), composer3, 805306368, 510);
                } else {
                    composer3.S();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
