/*
 * Composes one book's detail view inside a constraint layout. It places a text chosen by kind, the
 * rating count, the star rating, the reviewCount and likeCount lines, a card painted with
 * backgroundColor holding title, author and summary, a row with the imageUrl image and an optional
 * unreadCount badge, and a footnote. invoke is called by the composer with a phase flag and builds
 * every child in one set order. Each child's constraint lambda is cached through composer.M() and
 * j0 and is rebuilt only when a ref it captures reports a change. All refs come from one run of
 * refs.d() calls, and the rating and card also depend on a guideline key taken from scope.d.
 */
package app.books.screen

import A.D0_2

import A1.W_2

import B0.A3_2
import B0.s3_2

import E0.b0_2
import E0.o0_2

import android.content.Context

/**
 * All inputs arrive as constructor values and are only read. The n_2 base gets 2, and the o6.n_2
 * interface makes invoke take the composer and an Int phase and return unit. The only values kept
 * across passes are the constraint lambdas stored through the composer and the star icon held in
 * x0.j_2.a.
 */
class BookDetailsContent(
        val state: b0_2<Y5.A_2>,
        val constraintScope: T1.l_2,
        val onClick: o6.a_2<Y5.A_2>,
        val kind: I5.c_2,
        val context: Context,
        val color: Long,
        val ratingCount: Int,
        val rating: Double,
        val reviewCount: Int,
        val likeCount: Int,
        val backgroundColor: Long,
        val accentColor: Long,
        val title: String,
        val author: String,
        val summary: String,
        val imageUrl: String,
        val unreadCount: Int,
        val footnote: String,
) : kotlin.jvm.internal.n_2<Y5.A_2>(2), o6.n_2<E0.o_2, Int, Y5.A_2> {
        /**
         * Runs the whole layout in one pass. The unchecked warning is suppressed because each
         * cached constraint value comes back from M() without a type and is cast to o6.k_2 before
         * it is bound to a ref.
         */
        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: E0.o_2, phase: Int): Y5.A_2 {
                // The count texts below share these four labels: likesLabel, reviewsLabel and
                // ratingsLabel follow the number, and overflowLabel takes the number's place once
                // a count passes 999.
                val likesLabel = u4.b_2.G3
                val reviewsLabel = u4.b_2.R3
                val ratingsLabel = u4.b_2.O3
                val overflowLabel = u4.b_2.J3
                val unit = Y5.A_2.a
                // phase and 3 keeps the two low bits, so phase 2 or 6 gives 2, while 3 or 7 gives
                // 3. Only when that result is 2 and composer.C() is true does the body call S()
                // and return unit without building any child.
                if (phase and 3 == 2 && composer.C()) {
                        composer.S()
                        return unit
                }

                // state gets unit on every pass that goes past the early return, before any ref or
                // child is made.
                state.value = unit
                val scope = constraintScope
                // b_3 is read before scope.f() runs so that the check at the end of invoke can
                // tell whether it changed during this pass; only in that case is E0.I_2.f called
                // with onClick.
                val scopeStartCount = scope.b_3
                scope.f()
                composer.Y(560830668)
                val refs = scope.e().L as T1.l_2
                // Each ref variable keeps whatever refs.d() returned at its place in this
                // sequence. The constraint lambdas below capture these variables, so each child's
                // binding is tied to the value taken at its place here.
                val rowRef = refs.d()
                val cardRef = refs.d()
                val titleRef = refs.d()
                val authorRef = refs.d()
                val summaryRef = refs.d()
                refs.d()
                val statusRef = refs.d()
                val ratingCountRef = refs.d()
                val likeCountRef = refs.d()
                val reviewCountRef = refs.d()
                val ratingRef = refs.d()

                // horizontal guideline at 30 percent
                val guidelineId = scope.d
                // scope.d works as a counter: its current value becomes this guideline's key and
                // is advanced by one, so another guideline made in the same scope gets the next
                // key instead of this one.
                scope.d = guidelineId + 1
                val guidelineKey = guidelineId
                val guidelineRef = T1.q_2(guidelineKey)
                val guideline = scope.a(guidelineRef)
                guideline.B("hGuideline")
                guideline.A("percent", X1.e_2(0.3F))
                scope.g(8)
                scope.g(0.3F.hashCode())
                // guidelineAnchor bundles the key, 0 and guidelineRef. The rating and card lambdas
                // capture it, so both are rebuilt whenever h reports it changed.
                val guidelineAnchor = T1.h_2(guidelineKey, 0, guidelineRef)

                val statusText: String
                // Ordinals 0 to 3 pick the V3, W3, U3 and T3 strings, resolved through a.a_2.U
                // with context, each inside its own Y/q(false) pair. Any other ordinal closes its
                // pair and then throws, so no text is composed for it.
                when (kind.ordinal) {
                        0 -> {
                                composer.Y(-813190556)
                                statusText = a.a_2.U(u4.b_2.V3, context)
                                composer.q(false)
                        }
                        1 -> {
                                composer.Y(-813185436)
                                statusText = a.a_2.U(u4.b_2.W3, context)
                                composer.q(false)
                        }
                        2 -> {
                                composer.Y(-813180124)
                                statusText = a.a_2.U(u4.b_2.U3, context)
                                composer.q(false)
                        }
                        3 -> {
                                composer.Y(-813175100)
                                statusText = a.a_2.U(u4.b_2.T3, context)
                                composer.q(false)
                        }
                        else -> {
                                composer.Y(-813193434)
                                composer.q(false)
                                throw I3.a_2(0)
                        }
                }
                // Titles use typography.j. The rating, reviewCount, likeCount and author texts use
                // k. The status, rating count, summary and badge texts use l, and the footnote
                // uses o.
                val typography: A3_2 = O5.e_2.c
                // Every style here is built the same way: W_2.a copies one typography entry with
                // only the color replaced by color or accentColor, and the trailing 16777214 is
                // passed unchanged each time.
                val statusStyle = W_2.a(typography.l, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                // The checks are joined with or rather than ||, so every h call runs on every pass
                // even after one returns true. A new lambda is built and stored with j0 only when
                // one of them is true or when M() hands back the empty marker, as on a first pass.
                val statusChanged =
                        composer.h(ratingRef) or composer.h(rowRef) or composer.h(ratingCountRef)
                var statusConstraints = composer.M()
                val empty: E0.W_2 = E0.k_2.a
                if (statusChanged || statusConstraints === empty) {
                        statusConstraints = TripleConstraints(ratingRef, rowRef, ratingCountRef, 0)
                        composer.j0(statusConstraints)
                }
                val modifier = Q0.p_2.b
                // The status text is tied to statusRef here. The rating count and rating lambdas
                // capture statusRef, so this child's ref is what they are placed against.
                s3_2.b(
                        statusText,
                        T1.l_2.b(modifier, statusRef, statusConstraints as o6.k_2<Any?, Y5.A_2>),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        statusStyle, composer, 0, 0, 65532
                )

                val ratingCount = ratingCount
                val ratingCountText: String
                // 0 gives the M3 text alone with no number. 1 gives "1 " plus the N3 text. 1500
                // gives the overflow text, a space and the ratings label with no digits. 42 gives
                // "42 " plus the ratings label. A negative count falls to the last branch and
                // shows its sign.
                if (ratingCount == 0) {
                        composer.Y(-813152860)
                        ratingCountText = a.a_2.U(u4.b_2.M3, context)
                        composer.q(false)
                } else if (ratingCount == 1) {
                        composer.Y(-813148586)
                        ratingCountText = "$ratingCount " + a.a_2.U(u4.b_2.N3, context)
                        composer.q(false)
                } else if (ratingCount > 999) {
                        composer.Y(-813140603)
                        ratingCountText =
                                a.a_2.U(overflowLabel, context) + " " + a.a_2.U(ratingsLabel, context)
                        composer.q(false)
                } else {
                        composer.Y(-813129030)
                        ratingCountText = "$ratingCount " + a.a_2.U(ratingsLabel, context)
                        composer.q(false)
                }
                val ratingCountStyle = W_2.a(typography.l, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                // The rating count lambda depends only on statusRef; S4.i builds it from statusRef
                // and 10.
                val ratingCountChanged = composer.h(statusRef)
                var ratingCountConstraints = composer.M()
                if (ratingCountChanged || ratingCountConstraints === empty) {
                        ratingCountConstraints = S4.i(statusRef, 10)
                        composer.j0(ratingCountConstraints)
                }
                // Unlike the rating and likeCount calls, this one passes null where they pass an
                // icon and supplies BookScreenSingletons.ratingCountContent in a later slot.
                a5.a_2.f(
                        T1.l_2.b(modifier, ratingCountRef, ratingCountConstraints as o6.k_2<Any?, Y5.A_2>),
                        ratingCountText, 0, ratingCountStyle, null, null,
                        BookScreenSingletons.ratingCountContent, 0L, composer, 1572864, 180
                )

                // Double.toString is used as is, so 4.5 shows "4.5", 4.0 shows "4.0", and a whole
                // value keeps its decimal.
                val ratingText = rating.toString()
                val ratingStyle = W_2.a(typography.k, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                // star icon, built once and cached
                var starIcon: d1.f_2? = x0.j_2.a
                // x0.j_2.a is shared static storage. The vector named "Filled.Star" is built from
                // the constant path only while that field is null, then stored, so later passes
                // and any other reader of x0.j_2.a reuse the same object.
                if (starIcon == null) {
                        val builder = d1.e_2("Filled.Star", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
                        val black = X0.q_2.b
                        val fill = X0.L_2(black)
                        val path = D0_2(4, false)
                        path.p(12.0F, 17.27F)
                        path.n(18.18F, 21.0F)
                        path.o(-1.64F, -7.03F)
                        path.n(22.0F, 9.24F)
                        path.o(-7.19F, -0.61F)
                        path.n(12.0F, 2.0F)
                        path.n(9.19F, 8.63F)
                        path.n(2.0F, 9.24F)
                        path.o(5.46F, 4.73F)
                        path.n(5.82F, 21.0F)
                        path.g()
                        // The path's e list is added with the fill made from X0.q_2.b, and
                        // builder.b() then yields the value that is cached.
                        d1.e_2.a(builder, path.e, fill)
                        starIcon = builder.b()
                        x0.j_2.a = starIcon
                }
                // The rating lambda captures four inputs: statusRef, the guideline anchor, rowRef
                // and cardRef. A change in any of them rebuilds it.
                val ratingChanged =
                        composer.h(statusRef) or composer.h(guidelineAnchor) or composer.h(rowRef) or composer.h(cardRef)
                var ratingConstraints = composer.M()
                if (ratingChanged || ratingConstraints === empty) {
                        ratingConstraints = RatingConstraints(statusRef, guidelineAnchor, rowRef, cardRef)
                        composer.j0(ratingConstraints)
                }
                // The cached star icon is passed to the rating text, styled with typography.k.
                a5.a_2.f(
                        T1.l_2.b(modifier, ratingRef, ratingConstraints as o6.k_2<Any?, Y5.A_2>),
                        ratingText, 0, ratingStyle, starIcon, null, null, 0L, composer, 0, 228
                )

                val reviewCount = reviewCount
                val reviewCountText: String
                // There is no zero branch here, unlike the rating count: 0 gives "0 " plus the
                // reviews label, 1 gives "1 " plus the Q3 text, and 1000 or more gives the
                // overflow text and the label.
                if (reviewCount == 1) {
                        composer.Y(-813074166)
                        reviewCountText = "$reviewCount " + a.a_2.U(u4.b_2.Q3, context)
                        composer.q(false)
                } else if (reviewCount > 999) {
                        composer.Y(-813068920)
                        reviewCountText =
                                a.a_2.U(overflowLabel, context) + " " + a.a_2.U(reviewsLabel, context)
                        composer.q(false)
                } else {
                        composer.Y(-813061301)
                        reviewCountText = "$reviewCount " + a.a_2.U(reviewsLabel, context)
                        composer.q(false)
                }
                val reviewCountStyle = W_2.a(typography.k, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                // The reviewCount and likeCount lambdas capture each other's refs beside
                // ratingRef. The same PairConstraints class serves both, told apart by the
                // trailing 0 and 1, while 2 serves the title.
                val reviewCountChanged = composer.h(ratingRef) or composer.h(likeCountRef)
                var reviewCountConstraints = composer.M()
                if (reviewCountChanged || reviewCountConstraints === empty) {
                        reviewCountConstraints = PairConstraints(ratingRef, likeCountRef, 0)
                        composer.j0(reviewCountConstraints)
                }
                s3_2.b(
                        reviewCountText,
                        T1.l_2.b(modifier, reviewCountRef, reviewCountConstraints as o6.k_2<Any?, Y5.A_2>),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        reviewCountStyle, composer, 0, 0, 65532
                )

                val likeCount = likeCount
                val likeCountText: String
                // Same pattern as reviewCount: no zero branch, 1 uses the F3 text, and above 999
                // the number is replaced by the overflow text.
                if (likeCount == 1) {
                        composer.Y(-813040158)
                        likeCountText = "$likeCount " + a.a_2.U(u4.b_2.F3, context)
                        composer.q(false)
                } else if (likeCount > 999) {
                        composer.Y(-813033089)
                        likeCountText =
                                a.a_2.U(overflowLabel, context) + " " + a.a_2.U(likesLabel, context)
                        composer.q(false)
                } else {
                        composer.Y(-813023709)
                        likeCountText = "$likeCount " + a.a_2.U(likesLabel, context)
                        composer.q(false)
                }
                val likeCountStyle = W_2.a(typography.k, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                // The likeCount text takes its icon from T1.a_2.a0(). In the slot where the rating
                // call passes 0L, this call passes color.
                val likeIcon = T1.a_2.a0()
                val likeCountChanged = composer.h(ratingRef) or composer.h(reviewCountRef)
                var likeCountConstraints = composer.M()
                if (likeCountChanged || likeCountConstraints === empty) {
                        likeCountConstraints = PairConstraints(ratingRef, reviewCountRef, 1)
                        composer.j0(likeCountConstraints)
                }
                a5.a_2.f(
                        T1.l_2.b(modifier, likeCountRef, likeCountConstraints as o6.k_2<Any?, Y5.A_2>),
                        likeCountText, 0, likeCountStyle, likeIcon, null, null, color, composer, 0, 100
                )

                // This modifier chain is the only place backgroundColor is used, paired with
                // X0.F_2.a.
                val cardModifier =
                        androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.b_2.i(
                                        app.ui.books.G_2.k(
                                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                                                q0.e_2.a(15)
                                        ),
                                        1F
                                ),
                                backgroundColor,
                                X0.F_2.a
                        )
                // The card lambda depends only on guidelineAnchor and is built by D6.m_2 with 18.
                val cardChanged = composer.h(guidelineAnchor)
                var cardConstraints = composer.M()
                if (cardChanged || cardConstraints === empty) {
                        cardConstraints = D6.m_2(18, guidelineAnchor)
                        composer.j0(cardConstraints)
                }
                // The card is emitted through i0.o_2.a with only its modifier. Title, author and
                // summary capture cardRef and are placed against it.
                i0.o_2.a(
                        T1.l_2.b(cardModifier, cardRef, cardConstraints as o6.k_2<Any?, Y5.A_2>),
                        composer,
                        0
                )

                // The title and summary take accentColor, while the author and count texts take
                // color.
                val titleStyle = W_2.a(typography.j, accentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                val titleChanged = composer.h(cardRef) or composer.h(rowRef)
                var titleConstraints = composer.M()
                if (titleChanged || titleConstraints === empty) {
                        titleConstraints = PairConstraints(cardRef, rowRef, 2)
                        composer.j0(titleConstraints)
                }
                val titleModifier = T1.l_2.b(modifier, titleRef, titleConstraints as o6.k_2<Any?, Y5.A_2>)
                // Title and author pass the same arguments apart from text, modifier and style.
                // The summary passes 0 where these pass 1 after the false flag, and it uses
                // different trailing masks.
                s3_2.b(
                        title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        titleStyle, composer, 0, 3120, 55292
                )

                val authorStyle = W_2.a(typography.k, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                // Author captures titleRef and summary captures authorRef, each beside cardRef and
                // rowRef, so a change to an earlier text's ref rebuilds the next lambda.
                val authorChanged = composer.h(titleRef) or composer.h(cardRef) or composer.h(rowRef)
                var authorConstraints = composer.M()
                if (authorChanged || authorConstraints === empty) {
                        authorConstraints = TripleConstraints(titleRef, cardRef, rowRef, 1)
                        composer.j0(authorConstraints)
                }
                val authorModifier = T1.l_2.b(modifier, authorRef, authorConstraints as o6.k_2<Any?, Y5.A_2>)
                s3_2.b(
                        author, authorModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        authorStyle, composer, 0, 3120, 55292
                )

                val summaryStyle = W_2.a(typography.l, accentColor, 0L, null, null, 0L, 0L, null, null, 16777214)
                val summaryChanged = composer.h(authorRef) or composer.h(cardRef) or composer.h(rowRef)
                var summaryConstraints = composer.M()
                if (summaryChanged || summaryConstraints === empty) {
                        summaryConstraints = TripleConstraints(authorRef, cardRef, rowRef, 2)
                        composer.j0(summaryConstraints)
                }
                val summaryModifier = T1.l_2.b(modifier, summaryRef, summaryConstraints as o6.k_2<Any?, Y5.A_2>)
                s3_2.b(
                        summary, summaryModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, null,
                        summaryStyle, composer, 0, 48, 63484
                )

                // The row lambda captures nothing, so there is no h check. RowConstraints.INSTANCE
                // is stored only when M() gives the empty marker and is reused on every later
                // pass.
                var rowConstraints = composer.M()
                if (rowConstraints === empty) {
                        rowConstraints = RowConstraints.INSTANCE
                        composer.j0(rowConstraints)
                }
                val rowModifier = T1.l_2.b(modifier, rowRef, rowConstraints as o6.k_2<Any?, Y5.A_2>)
                val verticalAlignment = Q0.d_2.X
                // The row's measure policy is built from i0.j_2.c and the Q0.d_2.X vertical
                // alignment, with 48 passed through.
                val rowMeasurePolicy = i0.r_2.a(i0.j_2.c, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap: o0_2 = composer.n()
                val materializedModifier = Q0.a_2.c(composer, rowModifier)
                val nodeFactory = p1.j_2.b
                composer.c0()
                // composer.O picks the path: when true, m is called with nodeFactory, otherwise
                // m0. The p calls that follow attach the measure policy, the local map and the
                // modifier, each with its own p1.j_2 entry.
                if (composer.O) {
                        composer.m(nodeFactory)
                } else {
                        composer.m0()
                }
                E0.b_2.p(composer, rowMeasurePolicy, p1.j_2.f)
                E0.b_2.p(composer, localMap, p1.j_2.e)
                val setCompositeKeyHash = p1.j_2.g
                // The hash setter runs when O is true or when M() no longer equals the hash read
                // from P above.
                if (composer.O || composer.M() != compositeKeyHash) {
                        A.g_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                E0.b_2.p(composer, materializedModifier, p1.j_2.d)

                val imageUrl = imageUrl
                // Only an empty string takes this branch, so " " still goes to C.k_2.b as a URL.
                // The fallback uses resource 2131165286 with the 74F and 139F chain plus an extra
                // b_2.m wrapper with 10F.
                if (imageUrl.length == 0) {
                        composer.Y(1796561627)
                        y.c_2.c(
                                p8.d_2.L(2131165286, composer),
                                null,
                                androidx.compose.foundation.layout.b_2.m(
                                        androidx.compose.foundation.layout.c_2.g(
                                                androidx.compose.foundation.layout.c_2.r(modifier, 74F),
                                                139F
                                        ),
                                        0.0F, 0.0F, 0.0F, 10F, 7
                                ),
                                null, null, 0.0F, null, composer, 432, 120
                        )
                        composer.q(false)
                } else {
                        composer.Y(1796956257)
                        // The URL branch passes the same resource as placeholder and the same 74F
                        // and 139F chain, without the b_2.m wrapper.
                        val placeholder: c1.b_2 = p8.d_2.L(2131165286, composer)
                        C.k_2.b(
                                imageUrl,
                                androidx.compose.foundation.layout.c_2.g(
                                        androidx.compose.foundation.layout.c_2.r(modifier, 74F),
                                        139F
                                ),
                                placeholder,
                                composer,
                                432
                        )
                        composer.q(false)
                }

                val unreadCount = unreadCount
                // The badge shows the count as plain digits with no overflow cap, so 1500 shows
                // "1500". Zero or a negative count only opens the 1783217987 group.
                if (unreadCount > 0) {
                        composer.Y(1797377702)
                        a5.a_2.f(
                                null,
                                unreadCount.toString(),
                                0,
                                W_2.a(typography.l, color, 0L, null, null, 0L, 0L, null, null, 16777214),
                                null,
                                p8.d_2.L(2131165276, composer),
                                null,
                                accentColor,
                                composer,
                                0,
                                85
                        )
                } else {
                        composer.Y(1783217987)
                }
                // This single q(false) closes whichever group the if or the else above opened.
                composer.q(false)

                // The footnote is always composed, whatever its text, with the k_2.g() icon and
                // accentColor.
                val footnoteModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 24F, 0.0F, 0.0F, 13)
                val footnoteStyle = W_2.a(typography.o, color, 0L, null, null, 0L, 0L, null, null, 16777214)
                val footnoteIcon = x0.k_2.g()
                a5.a_2.f(
                        footnoteModifier, footnote, 0, footnoteStyle, footnoteIcon, null, null,
                        accentColor, composer, 6, 100
                )
                // Every Y in this method is matched by a q(false). This last one pairs with
                // Y(560830668) made after scope.f(), and q(true) follows the c0 call that began
                // the row node.
                composer.q(true)
                composer.q(false)

                // Compares against the b_3 value captured before f(). If it is unchanged, onClick
                // is not handed to E0.I_2.f.
                if (scope.b_3 != scopeStartCount) {
                        E0.I_2.f(onClick, composer)
                }

                return unit
        }
}
