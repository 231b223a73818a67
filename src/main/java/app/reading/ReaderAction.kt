package app.reading

import app.support.SharedHelpers

/** The reader's action after leaving for home, written from its caller (ReadingScreen): back to the start state. */
sealed class ReaderAction : SharedHelpers() {
    object Reset : ReaderAction()
}
