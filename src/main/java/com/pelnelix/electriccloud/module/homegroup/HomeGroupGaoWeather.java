/*
 * Holds a live weather reply: a status string and a list of LivesBean entries. Each entry keeps
 * the city, weather text and temperature as strings.
 */
package com.pelnelix.electriccloud.module.homegroup;

import java.util.List;

/**
 * 城市实时天气
 */
public class HomeGroupGaoWeather {
    private String status;
    /**
     * Null when the reply has no lives field, and possibly empty, so check it before reading the
     * first entry.
     */
    private List<LivesBean> lives;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    public static class LivesBean {
        private String city;
        private String weather;
        /**
         * Temperature stays a string exactly as received, so any arithmetic needs a parse first.
         */
        private String temperature;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}
