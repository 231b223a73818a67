/*
 * Defers a call to one of three search bar composables until invoke supplies a composer, with
 * variant choosing the target. The two constructors fill the same fields from different argument
 * types. The first fixes variant to 2 and stores a g3.a_2 value with Q0.f_2 and j_2 slots. The
 * second takes a string with two Function0 slots and any variant. invoke casts the Object fields
 * back to the types its branch needs, so each field's type must match the variant it was built
 * for.
 */
package app.ui.search;

import E0.o_2;

import Q0.s_2;

import app.compose.SearchInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.j_2;

public final class ComponentCaller implements Function2 {
    public final int variant;
    public final s_2 modifier;
    public final Object value;
    public final Function1 onChange;
    public final Object primary;
    public final Object secondary;
    public final Function1 onResult;
    public final int changedFlags;
    public final int otherFlags;

    public ComponentCaller(g3.a_2 value, s_2 modifier, Function1 onChange, Function1 onResult, Q0.f_2 primary, j_2 secondary, int changedFlags, int otherFlags) {
        // Always 2, so invoke takes its default branch, the only one that casts value to g3.a_2.
        this.variant = 2;
        this.value = value;
        this.modifier = modifier;
        this.onChange = onChange;
        this.onResult = onResult;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Variant should be 0 or 1 here: any other value sends invoke to the default branch, which
     * casts the String value to g3.a_2 and throws ClassCastException.
     */
    public ComponentCaller(s_2 modifier, String text, Function1 onChange, Function0 primary, Function0 secondary, Function1 onResult, int changedFlags, int otherFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = text;
        this.onChange = onChange;
        this.primary = primary;
        this.secondary = secondary;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
        this.otherFlags = otherFlags;
    }

    /**
     * Only obj is used, cast to o_2; obj2 is ignored. The stored changedFlags gets bit 0 forced on
     * before it passes through E0.b_2.s, so 6 becomes 7 and 7 stays 7.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                SearchBarContent.SearchBar(this.modifier, (String) this.value, this.onChange, (Function0) this.primary, (Function0) this.secondary, this.onResult, (o_2) obj, E0.b_2.s(this.changedFlags | 1), this.otherFlags);
                break;
            case 1:
                SearchInput.SearchBar(this.modifier, (String) this.value, this.onChange, (Function0) this.primary, (Function0) this.secondary, this.onResult, (o_2) obj, E0.b_2.s(this.changedFlags | 1), this.otherFlags);
                break;
            default:
                // Unlike the other two branches, otherFlags also goes through E0.b_2.s here
                // instead of being passed as is.
                y.c_2.a((g3.a_2) this.value, this.modifier, this.onChange, this.onResult, (Q0.f_2) this.primary, (j_2) this.secondary, (o_2) obj, E0.b_2.s(this.changedFlags | 1), E0.b_2.s(this.otherFlags));
                break;
        }
        return Unit.INSTANCE;
    }
}
