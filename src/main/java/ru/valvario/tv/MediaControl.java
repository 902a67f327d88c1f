/*
 * Holds two MediaPlayer instances and treats one as current, so start, prepareAsync and getPlayer
 * go to that one while getNext returns the other. reset stops and resets the current player and
 * then swaps roles, so the former next player becomes current. release stops and frees both
 * players and nulls the fields, after which getPlayer and getNext return null.
 */
package ru.valvario.tv;

import android.media.MediaPlayer;

public class MediaControl {
	
	private static final String TAG = "MediaControl";
	
	public MediaPlayer player1, player2;
	
	private final int PLAYER1 = 1;
	private final int PLAYER2 = 2;
	
	/**
	 * Holds PLAYER1 or PLAYER2; the constructor sets PLAYER1 and only setNextNum changes it
	 * afterwards.
	 */
	private int curPlayer = 0;
	
	
	public MediaControl(MediaPlayer p1, MediaPlayer p2) {
		this.player1 = p1;
		this.player2 = p2;
		curPlayer = PLAYER1;
		
	}
	
	public MediaPlayer getPlayer() {
		return getCur();
	}
	
	public void start() {
		getCur().start();
	}
	
	public void prepareAsync() {
		getCur().prepareAsync();
	}
	
	/**
	 * The swap comes after stop and reset, so with player 1 current the next start call goes to
	 * player 2.
	 */
	public void reset() {
		getCur().stop();
		getCur().reset();
		
		setNextNum();
	}
	
	public void release() {
		
		if (player1 != null) {
			try {
				player1.stop();
			} catch (IllegalStateException e) {
				// Player was idle; release() below still applies.
			}
			player1.release();
			player1 = null;
		}
		
		if (player2 != null) {
			try {
				player2.stop();
			} catch (IllegalStateException e) {
				// Player was idle; release() below still applies.
			}
			player2.release();
			player2 = null;
		}
	}
	
	
	private MediaPlayer getCur() {
		
		MediaPlayer p = null;
		switch (curPlayer) {
		
		case PLAYER1:
			p = player1;
			break;
		case PLAYER2:
			p = player2;
			break;
		
		}
		
		return p;
	}
	
	public MediaPlayer getNext() {
		
		MediaPlayer p = null;
		switch (curPlayer) {
		case PLAYER1:
			p = player2;
			break;
		case PLAYER2:
			p = player1;
			break;
		
		}
		
		
		return p;
	}
	
	/**
	 * Any value other than 1 or 2 falls back to player 1.
	 */
	private void setNextNum() {
		
		switch (curPlayer) {
		case PLAYER1:
			curPlayer = PLAYER2;
			break;
		
		case PLAYER2:
			curPlayer = PLAYER1;
			break;
			
		default:
			curPlayer = PLAYER1;
		}
	}
	
	
	
}
