/*
 * Two-argument callback whose kind, fixed at construction, picks the composable it forwards to.
 * Kinds 0 and 1 treat payload as a content function and call the two PreviewHost entry points with
 * the composer taken from the first argument. Any other kind treats payload as a modifier and
 * calls BookDetailScreens.PageCountLabel. Every branch returns Y5.A_2.a.
 */
package app.ui.theme;

import E0.o_2;

import M0.e_2;

import Q0.s_2;

import app.book.BookDetailScreens;

import o6.n_2;

public final class ContentLambda implements n_2 {
    /**
     * A value of 0 or 1 selects a preview host, and every other value selects the page-count
     * label.
     */
    public final int kind;
    public final Object payload;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda(int changedFlags, int defaultFlags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                e_2 content = (e_2) this.payload;
                o_2 composer = (o_2) first;
                ((Integer) second).getClass();
                PreviewHost.showPreviewView(content, composer, E0.b_2.s(this.changedFlags | 1), this.defaultFlags);
                Y5.A_2 unit = Y5.A_2.a;
                return unit;
            }
            case 1: {
                e_2 content = (e_2) this.payload;
                o_2 composer = (o_2) first;
                ((Integer) second).getClass();
                PreviewHost.showPreviewViewAlt(content, composer, E0.b_2.s(this.changedFlags | 1), this.defaultFlags);
                Y5.A_2 unit = Y5.A_2.a;
                return unit;
            }
            default: {
                s_2 modifier = (s_2) this.payload;
                o_2 composer = (o_2) first;
                ((Integer) second).getClass();
                // In this branch the bit is ORed into defaultFlags rather than changedFlags. The
                // result goes in as the second argument, while changedFlags is passed first
                // unchanged.
                int updatedFlags = E0.b_2.s(this.defaultFlags | 1);
                BookDetailScreens.PageCountLabel(this.changedFlags, updatedFlags, composer, modifier);
                Y5.A_2 unit = Y5.A_2.a;
                return unit;
            }
        }
    }
}
