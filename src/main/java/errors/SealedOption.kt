/*
 * Makes util.SealedOption usable under the errors package name.
 */
package errors

typealias SealedOption = util.SealedOption
