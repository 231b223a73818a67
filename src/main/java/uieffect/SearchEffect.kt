package uieffect

/** What the search hands on beside its state: analytics events and error messages. */
abstract class SearchEffect
