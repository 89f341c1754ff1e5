package com.galnebex.purchase.data.database.dao;

import io.reactivex.Flowable;

import com.galnebex.purchase.data.database.entity.Area;
import com.galnebex.purchase.data.database.entity.City;
import com.galnebex.purchase.data.database.entity.Province;

import java.util.List;

/**
 * 地区
 */
public interface RegionDao {

    /**
     * 插入省数据
     *
     * @param provinces 省数据
     */
    void insertProvinces(List<Province> provinces);

    /**
     * 插入市数据
     *
     * @param cities 市数据
     */
    void insertCities(List<City> cities);

    /**
     * 插入区数据
     *
     * @param areas 区数据
     */
    void insertAreas(List<Area> areas);

    /**
     * 查询市数据
     *
     * @param provinceId 省份id
     * @return 市数据
     */
    Flowable<List<City>> getCitiesByProvinceId(int provinceId);

    /**
     * 查询区数据
     *
     * @param cityId 城市id
     * @return 区数据
     */
    Flowable<List<Area>> getAreasByCityId(int cityId);

    /**
     * 查询所有省份数据
     *
     * @return 所有省份数据
     */
    Flowable<List<Province>> getProvinces();

    /**
     * 查询省数量
     *
     * @return 省数量
     */
    int countProvinces();

    /**
     * 查询市数量
     *
     * @return 市数量
     */
    int countCities();

    /**
     * 查询区数量
     *
     * @return 区数量
     */
    int countAreas();

    /**
     * 删除省数据
     */
    void deleteProvinces();

    /**
     * 删除市数据
     */
    void deleteCities();

    /**
     * 删除区数据
     */
    void deleteAreas();
}
