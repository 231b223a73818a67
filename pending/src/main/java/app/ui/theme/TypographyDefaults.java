package app.ui.theme;

import A1.W_2;

import B0.A3_2;

import E1.A_2;
import E1.m_2;
import E1.u_2;

import y.c_2;

public abstract class TypographyDefaults {

    /**
     * The first entry of each list passes null with 14; the rest pass a u_2 value with 12.
     */
    public static final m_2 primaryIcons = new m_2(Z5.m_2.V(new A_2[]{
        f.a_2.f(2131230734, null, 14),
        f.a_2.f(2131230727, u_2.T, 12),
        f.a_2.f(2131230725, u_2.V, 12),
        f.a_2.f(2131230732, u_2.P, 12),
        f.a_2.f(2131230729, u_2.O, 12),
        f.a_2.f(2131230735, u_2.S, 12),
        f.a_2.f(2131230731, u_2.Q, 12)
    }));
    public static final m_2 secondaryIcons = new m_2(Z5.m_2.V(new A_2[]{
        f.a_2.f(2131230724, null, 14),
        f.a_2.f(2131230720, u_2.T, 12),
        f.a_2.f(2131230722, u_2.P, 12),
        f.a_2.f(2131230721, u_2.U, 12),
        f.a_2.f(2131230723, u_2.R, 12)
    }));

    /**
     * Twelve styles. The first three, sized 100, 50 and 38, use secondaryIcons, and the other nine
     * use primaryIcons. All share the same trailing 16777177 argument.
     */
    public static final A3_2 typography = new A3_2(
        new W_2(0L, c_2.C(100), u_2.Q, secondaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(50), u_2.Q, secondaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(38), u_2.R, secondaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(32), u_2.R, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(28), u_2.R, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(24), u_2.R, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(20), u_2.Q, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(16), u_2.Q, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(12), u_2.Q, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(14), u_2.Q, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(12), u_2.Q, primaryIcons, 0L, 0, 0L, 16777177),
        new W_2(0L, c_2.C(10), u_2.Q, primaryIcons, 0L, 0, 0L, 16777177),
        7
    );

    /**
     * Returns the single instance built at class load.
     */
    public static final A3_2 getTypography() {
        return typography;
    }
}
