package app.camera.config;

/**
 * 候选配置项的标记接口
 */
public interface ConfigItem {

}
