/*
 * Gathers string resource ids under shorter names for the screens that use them. Each value is
 * only an Int id, and the text is looked up in the current locale where it is used.
 */
package app.resources

import app.R

/** The string handles ContentBlock names (the profile's errors, the about screen's texts); in no file, written from those callers. */
object Strings {
    /**
     * The first seven values are error messages. errorNetwork points at the no-connection text and
     * errorGeneric at the unknown-error text.
     */
    val errorUnauthorized = R.string.error_unauthorized
    val errorNotFound = R.string.error_not_found
    val errorConflict = R.string.error_conflict
    val errorTimeout = R.string.error_timeout
    val errorServer = R.string.error_server
    val errorNetwork = R.string.error_no_connection
    val errorGeneric = R.string.unknown_error
    /**
     * From here on, each pair is a title and its body text for one section of the about screen.
     */
    val headerTitle = R.string.about_header_title
    val headerText = R.string.about_header_text
    val introTitle = R.string.about_intro_title
    val introText = R.string.about_intro_text
    val detailsTitle = R.string.about_details_title
    val detailsText = R.string.about_details_text
    val noticeTitle = R.string.about_notice_title
    val noticeText = R.string.about_notice_text
    val contactTitle = R.string.about_contact_title
    val contactText = R.string.about_contact_text
    val linksTitle = R.string.about_links_title
    val linksText = R.string.about_links_text
    val helpTitle = R.string.about_help_title
    val helpText = R.string.about_help_text
    val extraTitle = R.string.about_extra_title
    val extraText = R.string.about_extra_text
    val bookRequestTitle = R.string.about_book_request_title
    val bookRequestText = R.string.about_book_request_text
}
