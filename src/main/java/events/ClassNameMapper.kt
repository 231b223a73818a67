/*
 * Lets the events package refer to mapper.ClassNameMapper by its own name.
 */
package events

typealias ClassNameMapper = mapper.ClassNameMapper
