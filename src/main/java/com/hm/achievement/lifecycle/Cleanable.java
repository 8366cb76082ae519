package com.hm.achievement.lifecycle;

import java.util.UUID;

/** Holds data of players, which it drops once a player has left the server. */
public interface Cleanable {

  /**
   * Called for a player who has left and not come back online within the quit delay.
   */
  void cleanPlayerData(UUID uuid);
}
