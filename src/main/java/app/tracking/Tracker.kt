/*
 * Declares Tracker as an interface with no members, usable only as a type.
 */
package app.tracking

interface Tracker
