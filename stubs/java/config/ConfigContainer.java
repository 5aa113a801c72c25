// Stand-in for Firebase Remote Config's ConfigContainer: its ABT experiments.
package config;

public class ConfigContainer { public org.json.JSONArray abtExperiments; }
