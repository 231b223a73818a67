package mapper

/** What the search asks of SearchViewModel.handleIntent (also named SearchIntent). */
abstract class ClassNameMapper
