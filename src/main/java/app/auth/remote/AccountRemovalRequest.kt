/*
 * Account-removal request: a type tag that defaults to RemoveAccount, plus the password content.
 */
package app.auth.remote

import kotlinx.serialization.Serializable

@Serializable(with = AccountRemovalRequestSerializer::class)
data class AccountRemovalRequest(
    val type: String = "RemoveAccount",
    val content: RemoveAccountData
)
