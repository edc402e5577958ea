/*
 * Stand-in for the native library "imagerar" that App loads at start. No native method is
 * declared anywhere in the app, so the library exports nothing; it only has to load.
 */
