package app.books.screen

import B0.w2_2

import E0.W_2
import E0.b0_2

import i0.g0_2

/**
 * Action slot of a top bar. When isExpanded is true, items are handed to a menu opened from one
 * icon button; otherwise only the first item gets a button. An empty list shows nothing in either
 * state.
 */
class TopBarActions(
        val isExpanded: Boolean,
        val items: List<m5.l_2>,
        val containerColor: Long,
        val visibleState: b0_2<Boolean>,
) : o6.o_2<g0_2, E0.o_2, Int, Y5.A_2> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(
                topAppBarScope: g0_2,
                composer: E0.o_2,
                phase: Int
        ): Y5.A_2 {
                // The second argument is false only when the 0x11 bits of phase equal 16, e.g.
                // phase 16 gives false and 17 gives true. When P returns false, composer.S() runs
                // instead of the body.
                if (composer.P(phase and 1, (phase and 0x11) != 16)) {
                        val isExpanded = isExpanded
                        val items = items
                        val empty: W_2 = E0.k_2.a
                        if (isExpanded) {
                                composer.Y(1658762302)
                                if (!items.isEmpty()) {
                                        composer.Y(1658806074)
                                        var openMenu = composer.M()
                                        val visibleState = visibleState
                                        // This lambda captures only visibleState, so it is built
                                        // once, when M() returns the empty marker, and reused
                                        // after that. The 6 here and the 7 for dismissMenu select
                                        // what the shared F5.g_2 type does.
                                        if (openMenu === empty) {
                                                openMenu = F5.g_2(visibleState, 6)
                                                composer.j0(openMenu)
                                        }
                                        w2_2.h(
                                                openMenu as o6.a_2<Y5.A_2>,
                                                null,
                                                false,
                                                null,
                                                BookScreenSingletons.menuIcon,
                                                composer,
                                                196614,
                                                30
                                        )
                                        val modifier = Q0.p_2.b
                                        val shape: D4.a_2 = X0.F_2.a
                                        val menuModifier =
                                                androidx.compose.foundation.layout.c_2.r(
                                                        androidx.compose.foundation.a_2.a(modifier, containerColor, shape),
                                                        200F
                                                )
                                        // Read on every pass, so the menu's expanded flag follows
                                        // visibleState.
                                        val expanded = visibleState.value
                                        // menu offset (-102, -64) packed as two float bit patterns
                                        val offset =
                                                ((-102F).toRawBits().toLong() shl 32) or
                                                        ((-64F).toRawBits().toLong() and 0xffffffffL)
                                        val properties = R1.A_2(15)
                                        var dismissMenu = composer.M()
                                        if (dismissMenu === empty) {
                                                dismissMenu = F5.g_2(visibleState, 7)
                                                composer.j0(dismissMenu)
                                        }
                                        B0.t_2.a(
                                                expanded,
                                                dismissMenu as o6.a_2<Y5.A_2>,
                                                menuModifier,
                                                offset,
                                                null,
                                                properties,
                                                null,
                                                0L,
                                                0.0F,
                                                0.0F,
                                                M0.f_2.d(156333658, F4.d_2(5, items, visibleState), composer),
                                                composer,
                                                199728,
                                                2000
                                        )
                                } else {
                                        composer.Y(1655944557)
                                }
                                // The two q(false) calls close the inner group and the outer one
                                // opened by Y(1658762302). Both empty-list branches use the same
                                // key 1655944557.
                                composer.q(false)
                                composer.q(false)
                        } else {
                                composer.Y(1661045235)
                                if (!items.isEmpty()) {
                                        composer.Y(1661088046)
                                        // Only items[0] gets a button when collapsed. Its click
                                        // lambda is rebuilt when that item changes, so a reordered
                                        // list updates the button.
                                        val firstItem = items[0]
                                        val itemChanged = composer.h(firstItem)
                                        var onItemClick = composer.M()
                                        if (itemChanged || onItemClick === empty) {
                                                onItemClick = L4.m_2(firstItem, 1)
                                                composer.j0(onItemClick)
                                        }
                                        w2_2.h(
                                                onItemClick as o6.a_2<Y5.A_2>,
                                                null,
                                                false,
                                                null,
                                                M0.f_2.d(380040121, L4.k_2(firstItem, 2), composer),
                                                composer,
                                                196608,
                                                30
                                        )
                                } else {
                                        composer.Y(1655944557)
                                }
                                composer.q(false)
                                composer.q(false)
                        }
                } else {
                        composer.S()
                }
                return Y5.A_2.a
        }
}
