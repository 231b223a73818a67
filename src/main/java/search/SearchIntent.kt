/*
 * Aliases mapper.ClassNameMapper under the name SearchIntent in the search package.
 */
package search

typealias SearchIntent = mapper.ClassNameMapper
