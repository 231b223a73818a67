package app.addbook

/** The name the form's events give their base, action.LoginError. */
typealias AddBookCommand = action.LoginError
