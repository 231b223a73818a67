package tls.android

/** What the login screen asks of LoginViewModel.onEvent (field changes, submit). */
abstract class LoginEvent
