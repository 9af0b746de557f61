package com.evriza.daquan.ui.dalveNia

import androidx.lifecycle.ViewModel

/**
 * 修改音效页面的 ViewModel
 */
class DalveNiaViewModel : ViewModel()
