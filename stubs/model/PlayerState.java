// Stand-in for the session library's player states.
package model;

public enum PlayerState { IDLE, LOADING, READY, BUFFERING, PLAYING, PAUSED, STOPPED, ENDED, ERROR }
