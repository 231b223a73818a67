package com.ralnotro.sobuu.navigation;

/**
 * Which long text Screen$LongTextScreen shows. The constants are the values of the string route
 * "long_text/{text_type}"; their order is a guess (the order in which that route's code tests them).
 */
public enum LongTextType {
    PRIVACY_POLICY,
    TERMS_AND_CONDITIONS,
    LICENSES
}
