/*
 * Loads the spread records for one spread type from the network and hands them to the exposure
 * helper. It then groups the records by module, keeping only those that isExcluded does not reject
 * and whose module type is not 6. The groups sit in a TreeMap ordered by the module comparator, so
 * iterating the result yields modules in comparator order. Each module's records stay in response
 * order.
 */
package com.dravovel.mobileirdc.ui.fragment.main.home

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.common.UserPayStatus
import com.dravovel.mobileirdc.data.model.bean.BaseResultV2
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadRecordListData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.ui.view.exposure.ExposureHelper
import com.dravovel.mobileirdc.ui.view.exposure.ExposureStrategy
import rxhttp.wrapper.cahce.CacheMode
import java.util.TreeMap

internal suspend fun CloudGameViewModel.getCloudGameListByAsync(
    spareadType: Int
): TreeMap<SpareadRecordListData.SpareadRecord.SpareadModule, MutableList<SpareadRecordListData.SpareadRecord>> {

    val userInfo = AppDatabase.getInstance().userDao().getUserInfo()
    val userType = UserPayStatus.getUserType(userInfo)

    val dataFlow = HttpRequestManger.getInstance()

    val cloudGameList =
        (dataFlow.getSpareadRecordList(
            spareadType,
            CacheMode.NETWORK_SUCCESS_WRITE_CACHE,
            userType
        ) as BaseResultV2<SpareadRecordListData>).data
    // The !! throws if the response carries no data. Records reach the exposure helper before the
    // exclusion filter, so excluded records are loaded too.
    ExposureHelper.getInstance().setStrategy(ExposureStrategy.exactly).loadRecords(cloudGameList!!.spareadRecords)
    val data = cloudGameList!!.spareadRecords.toMutableList()
    // Higher index first, then ascending module type, then ascending id
    val sortedModuleMap = TreeMap<SpareadRecordListData.SpareadRecord.SpareadModule, MutableList<SpareadRecordListData.SpareadRecord>>(
        Comparator<SpareadRecordListData.SpareadRecord.SpareadModule> { o1, o2 ->
            if (o1?.index ?: 0 != o2?.index ?: 0) {
                (o2?.index ?: 0) - (o1?.index ?: 0)
            } else if (o1?.moduleType ?: 0 != o2?.moduleType ?: 0) {
                (o1?.moduleType ?: 0) - (o2?.moduleType ?: 0)
            } else {
                (o1?.id ?: 0) - (o2?.id ?: 0)
            }
        }
    )
    for (spareadRecord in data) {
        val spareadModule = spareadRecord.spareadModule
        if (!isExcluded(spareadRecord.id) && spareadModule.moduleType != 6) {
            var spareadRecordArrayList =
                sortedModuleMap[spareadModule]
            if (spareadRecordArrayList == null) {
                spareadRecordArrayList = arrayListOf()
            }
            spareadRecordArrayList.add(spareadRecord)
            // Modules that compare equal share one key and one list: same index, moduleType and
            // id, with null fields read as 0. For example, index 5 sorts before index 2, and at
            // equal index moduleType 1 comes before 3.
            sortedModuleMap[spareadModule] = spareadRecordArrayList
        }
    }
    return sortedModuleMap
}
