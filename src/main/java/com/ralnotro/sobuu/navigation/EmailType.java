package com.ralnotro.sobuu.navigation;

/**
 * Which email Screen$SentEmailScreen reports as sent. The constants are the values of the string
 * route "sent_email/{email_type}"; their order is a guess (VERIFICATION is that route's default).
 */
public enum EmailType {
    VERIFICATION,
    RESET_PASSWORD
}
