/*
 * Three game categories, each with a display label, plus static helpers returning new lists of the
 * labels or the constants.
 */
package com.solrivik.writegujaratialphabets.model;

import java.util.ArrayList;
import java.util.List;

public enum GameType {

    GAME_OPTION_ALL_CATEGORY("All Alphabets"),
    GAME_OPTION_VOWELS("Vowels (સ્વરો)"),
    GAME_OPTION_CONSONANT("Consonants (વ્યંજનો)");

    private String name;

    GameType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Uses values(), so it follows declaration order and picks up any added constant
     * automatically.
     */
    public static List<String> getGameTypeNames() {
        List<String> list = new ArrayList<>();
        for (GameType gameType : GameType.values()) {
            list.add(gameType.getName());
        }
        return list;
    }


    /**
     * Names the constants explicitly, so an added constant is left out here until listed by hand;
     * indexes line up with getMemoryGameGameType.
     */
    public static List<String> getMemoryGameGameTypeNames() {
        List<String> list = new ArrayList<>();
        list.add(GAME_OPTION_ALL_CATEGORY.getName());
        list.add(GAME_OPTION_VOWELS.getName());
        list.add(GAME_OPTION_CONSONANT.getName());
        return list;
    }

    public static List<GameType> getMemoryGameGameType() {
        List<GameType> list = new ArrayList<>();
        list.add(GAME_OPTION_ALL_CATEGORY);
        list.add(GAME_OPTION_VOWELS);
        list.add(GAME_OPTION_CONSONANT);
        return list;
    }
}
