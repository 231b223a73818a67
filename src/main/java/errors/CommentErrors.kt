package errors

import util.SealedOption

// The errors the comments screens name a text for (comments.errorToText), written from that caller.
// CommentRepository gives those it can tell apart; any other error reads as the general load error.

class NoConnectionError : SealedOption()
class TimeoutError : SealedOption()
class UnauthorizedError : SealedOption()
class NotFoundError : SealedOption()
class ServerError : SealedOption()
class ForbiddenError : SealedOption()
class BadRequestError : SealedOption()
class ParseError : SealedOption()
class ConflictError : SealedOption()
