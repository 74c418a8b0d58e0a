/*
 * Declares the contract and topic operations the app can call: settings, paging, single lookups,
 * dictionary data, and actions such as follow, like, blacklist, complain, forward and create.
 * Every method is suspend and returns a Flow, so callers collect the result instead of receiving
 * it directly. Most actions take one request object and yield Flow<Any>.
 */
package com.im.yxt.repo.contract

import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.ContractBeanData
import com.im.yxt.common.network.entity.ContractBlackReq
import com.im.yxt.common.network.entity.ContractComplainReq
import com.im.yxt.common.network.entity.ContractSettingBean
import com.im.yxt.common.network.entity.CreateContractReq
import com.im.yxt.common.network.entity.CreateTopicReq
import com.im.yxt.common.network.entity.DictDataBean
import com.im.yxt.common.network.entity.FollowContractReq
import com.im.yxt.common.network.entity.ForwardContractReq
import com.im.yxt.common.network.entity.LikeContractReq
import com.im.yxt.common.network.entity.TopicData
import com.im.yxt.common.network.entity.UpdateContractSettingReq
import kotlinx.coroutines.flow.Flow

interface IContractRepository {
    suspend fun getContractSetting(): Flow<ContractSettingBean>
    /**
     * joinTopics defaults to false when callers omit it, and pageNo with pageSize select the page.
     */
    suspend fun contractPage(pageNo: Int, pageSize: Int, joinTopics: Boolean = false): Flow<ContractBeanData>
    suspend fun topicsPage(pageNo: Int, pageSize: Int): Flow<TopicData>
    suspend fun getContract(id: Long): Flow<ContractBean>
    suspend fun updateContractSetting(req: UpdateContractSettingReq) : Flow<Any>
    suspend fun getDictDataByType(type: String): Flow<List<DictDataBean>>
    suspend fun createContract(req: CreateContractReq): Flow<Any>
    suspend fun followContract(req: FollowContractReq): Flow<Any>
    suspend fun toggleContractLike(req: LikeContractReq): Flow<Any>
    suspend fun addContractToBlackList(req: ContractBlackReq): Flow<Any>
    suspend fun createContractComplain(req: ContractComplainReq): Flow<Any>
    suspend fun forwardContract(req: ForwardContractReq): Flow<Any>
    /**
     * Unlike the other create call, this one yields a Long rather than Any.
     */
    suspend fun createTopic(req: CreateTopicReq): Flow<Long>

}
