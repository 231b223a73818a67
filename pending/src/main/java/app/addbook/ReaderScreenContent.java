package app.addbook;

import android.content.Context;

import app.compose.ComposeLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Draws the screen scaffold from captured values; every field is final and only read inside
 * invoke.
 */
public final class ReaderScreenContent implements Function2 {

    public final long timeout;
    public final i0.n0_2 typography;
    public final o6.a_2 onBack;
    public final Context context;
    public final E0.b0_2 settings;
    public final AddBookViewModel readerController;
    public final AddBookState readerState;
    public final Function2 content;
    public final String title;
    public final List items;

    public ReaderScreenContent(long timeout, i0.n0_2 typography, o6.a_2 onBack, Context context, E0.b0_2 settings, AddBookViewModel readerController, AddBookState readerState, Function2 content, String title, List items) {
        this.timeout = timeout;
        this.typography = typography;
        this.onBack = onBack;
        this.context = context;
        this.settings = settings;
        this.readerController = readerController;
        this.readerState = readerState;
        this.content = content;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        // Arguments arrive untyped: value must be the E0.o_2 composer and flags a boxed Integer,
        // or these casts throw.
        final E0.o_2 composer = (E0.o_2) value;
        final int changed = (Integer) flags;
        // Second argument is false only when the two low bits of flags are 0b10, e.g. flags 6
        // gives 6 & 3 = 2.
        if (composer.P(changed & 1, (changed & 0x0003) != 0x0002)) {
            B0.D2_2.a(
                i0.q0_2.a(
                    androidx.compose.foundation.a_2.a(Q0.p_2.b, timeout, X0.F_2.a),
                    typography),
                M0.f_2.d(37256103, new ComposeLambda(onBack, context, settings, readerController), composer),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                M0.f_2.d(1012896892, new AddBookContent(settings, readerState, content, readerController, title, items), composer),
                composer,
                0x3000_0030,
                0x01FC);
        } else {
            composer.S();
        }
        return kotlin.Unit.INSTANCE;
    }
}
