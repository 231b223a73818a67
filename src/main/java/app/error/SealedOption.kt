/*
 * Lets code in app.error name util.SealedOption without importing util.
 */
package app.error

typealias SealedOption = util.SealedOption
