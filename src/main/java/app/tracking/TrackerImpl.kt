/*
 * Declares TrackerImpl as a bodyless Tracker, relying entirely on Tracker's own implementations.
 */
package app.tracking

class TrackerImpl : Tracker
