package comments

/**
 * The comments screens' events, which CommentsViewModel.onEvent handles; written from its
 * subclasses (some of them Java, so it is abstract rather than sealed).
 */
abstract class CommentsEvent

/** The comments state's error: what a repository call gave instead of a value. */
typealias ErrorState = util.SealedOption
