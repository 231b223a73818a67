/*
 * Supplies three composable bodies chosen by kind. When isChecked holds, kinds 0 and 1 draw an
 * icon button whose icon follows the Boolean in a shared state cell, and whose click flips that
 * same cell. Any other kind formats one of two strings using the Context held in state and shows
 * it as body text. So state holds a Ref to a StateCell for kinds 0 and 1 and a Context otherwise,
 * and a wrong pairing fails at the cast. Every body returns Unit.
 */
package app.compose2

import android.content.Context
import composables.LambdaFactory
import functions.Callback2
import icons.ToggleOffIcon
import icons.ToggleOnIcon
import kotlin.jvm.internal.Ref
import material.AppButton
import material.AppText
import resources.Strings
import runtime.Composer2
import runtime.StateCell
import strings.StringKeys
import text.TextAppearance
import app.ui.theme.TypographyDefaults
import widgets.IconLambda

class SettingsToggleContent(
    val isChecked: Boolean,
    val state: Any,
    val contentColor: Long,
    val kind: Int
) : Callback2 {
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                val stateRef = state as Ref.ObjectRef<StateCell>
                val composer = composerObject as Composer2
                val changed = changedFlags as Int
                // For changed = 2 the second argument is (2 and 3) != 2, which is false; for
                // changed = 3 it is true. When shouldRecompose returns false, the whole body is
                // passed over through skipToGroupEnd.
                if (composer.shouldRecompose(changed and 1, (changed and 3) != 2)) {
                    // Each branch opens exactly one group with its own key, so the single endGroup
                    // below closes whichever one was opened; a path without a startGroup would
                    // leave it unbalanced.
                    if (isChecked) {
                        composer.startGroup(1155863146)
                        // The icon is read from the cell on every pass, so it follows each flip
                        // made by ToggleStateAction; the cast fails if the cell holds anything but
                        // a Boolean.
                        val label = if (stateRef.element.value as Boolean) ToggleOnIcon.get() else ToggleOffIcon.get()
                        val description = LambdaFactory.create(
                            1046930528,
                            IconLambda(label, contentColor, 1),
                            composer
                        )
                        // The action shares stateRef with the icon lookup above, so a click
                        // changes which icon the next pass draws.
                        val action = ToggleStateAction(0, stateRef)
                        AppButton.iconButton(action, null, false, null, description, composer, 196608, 0x1E)
                    } else {
                        composer.startGroup(1151334666)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same as kind 0 except for the group keys, the third IconLambda argument and the
            // action kind, and ToggleStateAction treats both action kinds alike.
            1 -> {
                val stateRef = state as Ref.ObjectRef<StateCell>
                val composer = composerObject as Composer2
                val changed = changedFlags as Int
                if (composer.shouldRecompose(changed and 1, (changed and 3) != 2)) {
                    if (isChecked) {
                        composer.startGroup(-468243956)
                        val label = if (stateRef.element.value as Boolean) ToggleOnIcon.get() else ToggleOffIcon.get()
                        val description = LambdaFactory.create(
                            181992446,
                            IconLambda(label, contentColor, 3),
                            composer
                        )
                        val action = ToggleStateAction(1, stateRef)
                        AppButton.iconButton(action, null, false, null, description, composer, 196608, 0x1E)
                    } else {
                        composer.startGroup(-473238676)
                    }
                    composer.endGroup(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Here state must be a Context or null; it goes straight to Strings.format with an
                // empty argument array.
                val context = state as Context?
                val composer = composerObject as Composer2
                val changed = changedFlags as Int
                if (composer.shouldRecompose(changed and 1, (changed and 3) != 2)) {
                    val message: String
                    if (isChecked) {
                        composer.startGroup(-731746218)
                        message = Strings.format(StringKeys.toggleOnText, context, arrayOfNulls<Any>(0))
                    } else {
                        composer.startGroup(-731744618)
                        message = Strings.format(StringKeys.toggleOffText, context, arrayOfNulls<Any>(0))
                    }
                    // The group closes before AppText is called, so only the string choice sits
                    // inside the keyed group and both branches share one text call.
                    composer.endGroup(false)
                    // The body typography is copied with contentColor, the same value passed to
                    // IconLambda in kinds 0 and 1.
                    AppText.text(
                        message,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextAppearance.copyWith(
                            TypographyDefaults.typography.body,
                            contentColor,
                            0L,
                            null,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            16777214
                        ),
                        composer,
                        0,
                        0,
                        0xFFFE
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
