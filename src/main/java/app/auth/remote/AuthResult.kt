package app.auth.remote

import errors.LoginError

// The results of the auth operations, as AuthRepository names them; ItemBase holds the value or the error kind.
typealias AuthResult = ItemBase
typealias Success = ItemVariantQ
typealias ApiError = ItemVariantT
typealias Failure = ItemVariantS
typealias SessionExpired = ItemVariantU
typealias NetworkError = ItemVariantV
typealias AuthenticationError = ItemVariantW
typealias Rejected = ItemVariantX

/** What a successful operation returned. */
val ItemBase.item: Any? get() = value

/** The server said the access token has expired: the session can be refreshed. */
object ExpiredToken : LoginError(0)

/** Any other error the server or the call gave. */
object UnknownError : LoginError(0)
