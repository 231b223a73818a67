package action

/**
 * The add-book screen's events, as AddBookViewModel.onAction takes them (written from its callers; the
 * events name it also AddBookCommand and, in Java, q6.a_2 with a flags word).
 */
abstract class LoginError(val flags: Int = 0)
